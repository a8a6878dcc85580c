/*
 * Steps a chain of points whose first point is a fixed anchor. Movement shifts only the loose
 * points. Each simulate() adds damped verlet velocity plus gravity, then restores one-unit spacing
 * down the chain. init must run before the points are used, and it rebuilds only when the count
 * changes.
 */
package bond.thematic.core.cape;

import bond.thematic.core.util.Vector3;

import java.util.ArrayList;
import java.util.List;

/** A cloth cape: a verlet point chain that swings with the player's movement and falls with gravity. */
public class CapeSimulation implements ISimulation {
    /**
     * Gravity per step is gravity times STEP squared, so the default pull is 25 × 0.0025 = 0.0625
     * units.
     */
    private static final float STEP = 0.05F;
    /**
     * Each step keeps 90% of the previous motion, so swinging dies out over time.
     */
    private static final float DAMPING = 0.9F;

    private final List<Vector3> points = new ArrayList<>();
    private final List<Vector3> previous = new ArrayList<>();
    private Vector3 gravityDirection = new Vector3(0F, -1F, 0F);
    private float gravity = 25F;
    private boolean sneaking;

    @Override
    public boolean init(int partCount) {
        // An unchanged count keeps the current shape and motion instead of snapping the chain back
        // to straight.
        if (points.size() == partCount) return false;
        points.clear();
        previous.clear();
        for (int i = 0; i < partCount; i++) {
            // Previous equals current, so the chain starts hanging straight down and at rest.
            points.add(new Vector3(0F, -i, 0F));
            previous.add(new Vector3(0F, -i, 0F));
        }
        return true;
    }

    @Override
    public boolean empty() {
        return points.isEmpty();
    }

    @Override
    public void setGravity(float gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setGravityDirection(Vector3 direction) {
        this.gravityDirection = direction;
    }

    @Override
    public void applyMovement(Vector3 movement) {
        // The loop starts at 1 because the top point stays pinned, while the rest lag behind the
        // player's motion.
        for (int i = 1; i < points.size(); i++) {
            points.get(i).add(movement);
        }
    }

    @Override
    public void simulate() {
        Vector3 pull = gravityDirection.copy().scale(gravity * STEP * STEP);
        for (int i = 1; i < points.size(); i++) {
            Vector3 point = points.get(i);
            Vector3 velocity = point.copy().subtract(previous.get(i)).scale(DAMPING);
            // Saved before moving, so next step's velocity is this step's displacement.
            previous.set(i, point.copy());
            point.add(velocity).add(pull);
        }
        // Each point is pulled back to one unit from the one above it, the top one stays at the shoulders.
        for (int i = 1; i < points.size(); i++) {
            Vector3 above = points.get(i - 1);
            Vector3 offset = points.get(i).copy().subtract(above);
            float length = offset.length();
            // A point lying exactly on the one above has no direction, so it stays where it is.
            if (length > 0F) points.set(i, above.copy().add(offset.scale(1F / length)));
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
