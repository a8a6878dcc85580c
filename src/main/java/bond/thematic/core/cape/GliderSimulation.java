/*
 * Lays its points in a straight line from the origin along the gravity direction, one unit apart,
 * each time simulate() runs. Gravity strength and movement have no effect on it.
 */
package bond.thematic.core.cape;

import bond.thematic.core.util.Vector3;

import java.util.ArrayList;
import java.util.List;

/** A glider: a rigid wing that does not swing, lying along the (pitched) gravity direction. */
public class GliderSimulation implements ISimulation {
    private final List<Vector3> points = new ArrayList<>();
    private Vector3 gravityDirection = new Vector3(0F, -1F, 0F);
    private boolean sneaking;

    @Override
    public boolean init(int partCount) {
        // Follows the same rule as the cape: it rebuilds, and returns true, only when the count
        // changes.
        if (points.size() == partCount) return false;
        points.clear();
        for (int i = 0; i < partCount; i++) points.add(new Vector3(0F, -i, 0F));
        return true;
    }

    @Override
    public boolean empty() {
        return points.isEmpty();
    }

    @Override
    public void setGravity(float gravity) {
    }

    @Override
    public void setGravityDirection(Vector3 direction) {
        this.gravityDirection = direction;
    }

    @Override
    public void applyMovement(Vector3 movement) {
    }

    @Override
    public void simulate() {
        float length = gravityDirection.length();
        // A zero direction cannot be normalized, so the previous line of points is kept.
        if (length == 0F) return;
        for (int i = 0; i < points.size(); i++) {
            // Point i sits at distance i along the direction. For (0,-2,0), the length is 2, and
            // point 3 lands at (0,-3,0).
            points.set(i, gravityDirection.copy().scale(i / length));
        }
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    @Override
    public List<Vector3> getPoints() {
        return points;
    }
}
