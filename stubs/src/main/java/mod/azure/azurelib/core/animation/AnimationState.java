// Stand-in for AzureLib's AnimationState: what a state handler sees; inert (handlers are never run here).
package mod.azure.azurelib.core.animation;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.object.DataTicket;
import mod.azure.azurelib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private AnimationController<T> controller;

    public AnimationController<T> getController() {
        return controller;
    }

    public <D> D getData(DataTicket<D> ticket) {
        return null;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        return PlayState.CONTINUE;
    }
}
