// Stand-in for the render animations library (render.animations.Bounce): not served by the
// registries reachable here. InDown: the view drops in from above the screen, fading in, and
// bounces to rest.
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Bounce {
    public AnimatorSet InDown(View view) {
        float top = -view.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, top, 25f, -10f, 5f, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f, 1f));
        return set;
    }
}
