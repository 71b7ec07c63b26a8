// Stands for com.jaredrummler.android.device.DeviceName: a is the context it looks names up with
// (its own is private), a_2 its DeviceInfo (a manufacturer, b marketName, c codename, d model).
package x6;

import android.content.Context;

import com.jaredrummler.android.device.DeviceName;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public static Context a;

    public static final class a_2 {
        public final String a;
        public final String b;
        public final String c;
        public final String d;

        public a_2(String manufacturer, String marketName, String codename, String model) {
            this(new DeviceName.DeviceInfo(manufacturer, marketName, codename, model));
        }

        /** The cached form, read as DeviceInfo reads it (its own JSON constructor is private). */
        public a_2(JSONObject json) throws JSONException {
            this(json.getString("manufacturer"), json.getString("market_name"), json.getString("codename"), json.getString("model"));
        }

        a_2(DeviceName.DeviceInfo info) {
            this.a = info.manufacturer;
            this.b = info.marketName;
            this.c = info.codename;
            this.d = info.model;
        }
    }
}
