package app.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.ResponseObserver;

/**
 * LiveData whose value is delivered once: setValue marks the value pending, and
 * each observer is wrapped in a ResponseObserver that forwards a value only while it is pending.
 */
public class SingleEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @SuppressWarnings("unchecked")
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new ResponseObserver(this, 5, observer));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
