// Stand-in for AzureLib's RawAnimation: an ordered list of animation stages (name, loop kind).
package mod.azure.azurelib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    /**
     * Stages are "name:kind" strings here, unlike AzureLib's stage objects with a loop type.
     */
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add(animationName + ":play");
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(animationName + ":loop");
        return this;
    }

    public RawAnimation thenPlayAndHold(String animationName) {
        stages.add(animationName + ":hold");
        return this;
    }

    public RawAnimation thenPlayXTimes(String animationName, int times) {
        for (int i = 0; i < times; i++) thenPlay(animationName);
        return this;
    }
}
