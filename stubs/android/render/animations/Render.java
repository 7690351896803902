// Stand-in for the render animations library (render.animations.Render): not served by the
// registries reachable here. Plays an animation made by one of the animation classes (Bounce).
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

public class Render {
    private AnimatorSet animatorSet;

    public Render(Context context) {
    }

    public void setAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void start() {
        animatorSet.setDuration(1000);
        animatorSet.start();
    }
}
