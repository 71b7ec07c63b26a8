package discountlist;

import androidx.recyclerview.widget.q_2;

import com.evtetor.followerbegirrubika.models.discount.Data;

import y7.j_2;

/**
 * a passes whole Data objects to j_2.a. b passes only their ids and ignores every other field.
 */
public final class DiscountDiffCallback extends q_2.d_2 {
    @Override
    public final boolean a(Object first, Object second) {
        Data adsObject = (Data) first;
        return j_2.a((Data) second, adsObject);
    }

    @Override
    public final boolean b(Object first, Object second) {
        Data adsObject = (Data) first;
        Data adsObject2 = (Data) second;
        return j_2.a(adsObject.getId(), adsObject2.getId());
    }
}
