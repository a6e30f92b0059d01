// Thin class over AndroidX Fragment's FragmentActivity (shrunk name b.k.a.d_2); no member of it is called.
package b.k.a;

import androidx.fragment.app.FragmentActivity;

public class d_2 extends FragmentActivity {
}
