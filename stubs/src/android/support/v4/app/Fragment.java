// Stand-in for the support library's Fragment on android.app.Fragment: c() is getActivity, c(Bundle) onActivityCreated, G() is onResume, N() onPause, M() onStop.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    public final Activity c() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    @Override
    public void onPause() {
        super.onPause();
        N();
    }

    @Override
    public void onStop() {
        super.onStop();
        M();
    }

    public void G() {
    }

    public void N() {
    }

    public void M() {
    }
}
