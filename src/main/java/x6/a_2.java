// Stands for com.jaredrummler.android.device.DeviceDatabase; b is queryToDevice.
package x6;

import android.content.Context;

import com.jaredrummler.android.device.DeviceDatabase;
import com.jaredrummler.android.device.DeviceName;

public final class a_2 extends DeviceDatabase {
    public a_2(Context context) {
        super(context);
    }

    public b_2.a_2 b(String codename, String model) {
        DeviceName.DeviceInfo info = queryToDevice(codename, model);
        return info == null ? null : new b_2.a_2(info);
    }
}
