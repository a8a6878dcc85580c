package bond.thematic.core.cape;

import bond.thematic.core.util.Vector3;

import java.util.List;

/** A chain of points hanging from the player's shoulders, stepped once per simulate(). */
public interface ISimulation {
    /** Builds the chain; true only when it was (re)built, false if it already has that many points. */
    boolean init(int partCount);

    boolean empty();

    void setGravity(float gravity);

    void setGravityDirection(Vector3 direction);

    /** Moves the chain's loose points by the player's movement since the last step. */
    void applyMovement(Vector3 movement);

    void simulate();

    boolean isSneaking();

    void setSneaking(boolean sneaking);

    /** The chain's points from the shoulders down, one unit apart. */
    List<Vector3> getPoints();
}
