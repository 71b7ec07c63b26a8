/*
 * Ties three pages to the bottom menu by position: the id list and the fragment list share one
 * order, so index i names the same tab in both. A menu tap moves the pager here, while page
 * changes go to PageChangeListener with the same ids.
 */
package com.evtetor.followerbegirrubika.ui.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.viewpager.PageChangeListener
import app.ui.viewpager.ViewPagerAdapter
import base.BaseActivity
import base.BaseFragment
import com.arzanfollow.ir.databinding.FragmentViewPagerBinding
import com.arzanfollow.ir.R
import com.evtetor.followerbegirrubika.ui.home.HomeFragment
import com.evtetor.followerbegirrubika.ui.order.list.OrderListFragment
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment

/**
 * The tab host of nav_home: Home, Orders and Profile in a pager, with the bottom navigation kept in
 * step both ways.
 */
class ViewPagerFragment : BaseFragment() {
    lateinit var _binding: FragmentViewPagerBinding

    val binding: FragmentViewPagerBinding
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        _binding = FragmentViewPagerBinding.inflate(inflater, container, false)
        // Keep this order equal to adapter.items below, or a tap will open the wrong page.
        val menuItemIds = listOf(R.id.home, R.id.orders, R.id.profile)
        val adapter = ViewPagerAdapter(requireActivity() as BaseActivity)
        adapter.items = listOf(HomeFragment(), OrderListFragment(), ProfileFragment())
        binding.viewPager.adapter = adapter
        // PageChangeListener gets this fragment and the ids so a swipe can select the matching
        // menu item.
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this, menuItemIds))
        binding.bottomNavigation.setOnItemSelectedListener {
            binding.viewPager.currentItem = menuItemIds.indexOf(it.itemId)
            // Returning true lets the tapped item show as selected.
            true
        }
        return binding.root
    }
}
