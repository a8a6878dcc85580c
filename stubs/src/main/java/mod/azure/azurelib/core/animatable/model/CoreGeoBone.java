// Stand-in for AzureLib's CoreGeoBone: the bone view the mod walks and hides.
package mod.azure.azurelib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    Iterable<? extends CoreGeoBone> getChildBones();

    void setHidden(boolean hidden);
}
