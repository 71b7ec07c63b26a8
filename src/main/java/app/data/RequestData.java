package app.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user as stored on the device: text is the mobile number and wallet the balance as
 * decimal text. Written with id 0 or 1, so the table holds that one user.
 */
@Entity
public class RequestData {
    @PrimaryKey
    @NonNull
    public Integer id;
    public String text;
    public String token;
    public String wallet;

    public RequestData(@NonNull Integer id, String text, String token, String wallet) {
        this.id = id;
        this.text = text;
        this.token = token;
        this.wallet = wallet;
    }
}
