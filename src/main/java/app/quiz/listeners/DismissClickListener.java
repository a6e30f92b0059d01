/*
 * Closes the coin shop dialog by dismissing the fragment's underlying Dialog when the bound view
 * is clicked.
 */
package app.quiz.listeners;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    private final CoinShopDialog fragment;

    public DismissClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getDialog().dismiss();
    }
}
