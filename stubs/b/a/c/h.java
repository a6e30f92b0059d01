// Thin class over AndroidX AppCompat's AppCompatActivity (shrunk name b.a.c.h): i() = getSupportFragmentManager().
package b.a.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h extends AppCompatActivity {

    public FragmentManager i() {
        return getSupportFragmentManager();
    }
}
