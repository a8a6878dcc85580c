// Stand-in for AzureLib's GeoBone: a named bone with pivot, rotation, visibility and children.
package mod.azure.azurelib.cache.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mod.azure.azurelib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final List<GeoCube> cubes = new ArrayList<>();
    private boolean hidden;
    private float pivotX, pivotY, pivotZ, rotX, rotY, rotZ;

    public GeoBone(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<GeoBone> getChildBones() {
        return children;
    }

    public List<GeoCube> getCubes() {
        return cubes;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        // Sets only this bone, unlike AzureLib, whose setHidden also hides or shows every child
        // bone.
        this.hidden = hidden;
    }

    Optional<GeoBone> find(String boneName) {
        if (name.equals(boneName)) return Optional.of(this);
        for (GeoBone child : children) {
            Optional<GeoBone> found = child.find(boneName);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getPivotZ() {
        return pivotZ;
    }

    public void setPivotX(float value) {
        pivotX = value;
    }

    public void setPivotY(float value) {
        pivotY = value;
    }

    public void setPivotZ(float value) {
        pivotZ = value;
    }

    public float getRotX() {
        return rotX;
    }

    public float getRotY() {
        return rotY;
    }

    public float getRotZ() {
        return rotZ;
    }

    /**
     * Stores the angle only; AzureLib also marks the bone's rotation as changed.
     */
    public void setRotX(float value) {
        rotX = value;
    }

    public void setRotY(float value) {
        rotY = value;
    }

    public void setRotZ(float value) {
        rotZ = value;
    }

    public void updateRotation(float xRot, float yRot, float zRot) {
        setRotX(xRot);
        setRotY(yRot);
        setRotZ(zRot);
    }
}
