package d9;

import retrofit2.CallAdapter;

/** Stands for retrofit2.CallAdapter; a_2 is its Factory. */
public interface c_2 {
    abstract class a_2 extends CallAdapter.Factory {
    }
}
