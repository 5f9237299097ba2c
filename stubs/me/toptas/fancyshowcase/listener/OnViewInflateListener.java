// Stand-in for FancyShowCaseView's (me.toptas.fancyshowcase) custom-view callback: told the view
// inflated from the layout given to Builder.customView.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
