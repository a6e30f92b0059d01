// Thin class over AndroidX Fragment's DialogFragment (shrunk name b.k.a.c_2): H = onCreateView,
// N = onStart, I = onDestroy, g = the arguments, b0 = the dialog, E = the flag that Fragment's
// onStart sets, e0 = show, X = setArguments, i = getActivity, l = getContext, y = getString,
// c0 = startActivity.
package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c_2 extends DialogFragment {

    public Bundle g;
    public Dialog b0;
    public boolean E;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        g = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return b0 = super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return H(inflater, container, savedInstanceState);
    }

    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    public void N() {
        E = true;
    }

    @Override
    public void onDestroy() {
        I();
    }

    public void I() {
        super.onDestroy();
    }

    public void e0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void X(Bundle args) {
        setArguments(args);
    }

    public FragmentActivity i() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public String y(int resId) {
        return getString(resId);
    }

    public void c0(Intent intent) {
        startActivity(intent);
    }
}
