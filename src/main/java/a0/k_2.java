package a0;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/** Shrunk holder; f is androidx.lifecycle.FlowLiveDataConversions.asLiveData (lifecycle-livedata-ktx). */
public final class k_2 {
    private k_2() {
    }

    public static <T> LiveData<T> f(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
