/*
 * Routes every tap to one of five behaviours picked by an integer action code. Each branch casts
 * source and extra to the types that code expects, so a caller must pair the code with matching
 * objects or the click throws ClassCastException. Codes 0 to 3 open a slider link, handle the
 * profile rate button, load a service, or pass a picked service item on. Any other code copies a
 * ticket message's text to the clipboard. Nothing is stored between clicks.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.dialogs.RatingDialog
import base.BaseActivity
import com.arzanfollow.ir.databinding.ItemMsgTicketBinding
import com.evtetor.followerbegirrubika.models.home.body.Sliders
import com.evtetor.followerbegirrubika.models.services.ServiceItem
import com.evtetor.followerbegirrubika.models.ticket.msg.Data
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment
import com.evtetor.followerbegirrubika.ui.service.ServiceFragment
import com.evtetor.followerbegirrubika.ui.service.ServiceItemAdapter
import kotlin.jvm.internal.Ref
import util.FailureChecks

/**
 * Both source and extra are read only by the branch that matches action.
 */
class ClickHandler(
    private val source: Any,
    private val action: Int,
    private val extra: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is never used; each branch gets its Context from its own source or extra.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val model = source as Sliders
                val holder = extra as SliderAdapter.SliderViewHolder

                // The link opens through an ACTION_VIEW intent, started from the slider image's
                // context.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.link.toString()))
                Log.e("Slider link", model.link.toString())
                holder.binding.img.context.startActivity(intent)
            }

            1 -> {
                val fragment = source as ProfileFragment
                val ratingDisabled = extra as Ref.BooleanRef

                // The button is turned off and back on within this same call, so both changes
                // happen before the next click is handled.
                fragment.binding.rate.isEnabled = false

                // extra is a Ref.BooleanRef, so the caller can change the flag after making this
                // listener, and each click reads the value at that moment.
                if (ratingDisabled.element) {
                    FailureChecks.toast(fragment.requireContext(), "نظردهی فعلا غیرفعال میباشد")
                } else {
                    RatingDialog(fragment.requireContext(), fragment.requireActivity() as BaseActivity).show()
                }

                fragment.binding.rate.isEnabled = true
            }

            2 -> {
                val fragment = source as ServiceFragment
                fragment.loadService(extra as String)
            }

            3 -> {
                val adapter = source as ServiceItemAdapter
                adapter.listener.onItemClick(extra as ServiceItem)
            }

            else -> {
                // Every code outside 0 to 3, including negative ones, ends up here.
                val binding = source as ItemMsgTicketBinding
                val item = extra as Data
                val clipboard =
                    binding.personNormal.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip description is the fixed text "label"; only the message text is copied.
                val clip = ClipData.newPlainText("label", item.text.toString())
                clipboard.setPrimaryClip(clip)
                FailureChecks.toast(binding.personNormal.context, " کپی شد")
            }
        }
    }
}
