// Thin class over AndroidX AppCompat's AlertDialog (shrunk name b.a.c.g): wraps the dialog that its
// Builder a_2 creates; a_2 is the real AlertDialog.Builder with e = setTitle, b = setMessage,
// d = setPositiveButton, c = setNegativeButton, a() = create().
package b.a.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class g {

    public final AlertDialog dialog;

    public g(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public a_2 e(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a_2 b(int messageId) {
            setMessage(messageId);
            return this;
        }

        public a_2 d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a_2 c(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public g a() {
            return new g(create());
        }
    }
}
