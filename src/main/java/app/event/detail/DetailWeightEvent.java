/*
 * Event carrying a name together with a numeric weight; both are filled through setters after the
 * empty constructor.
 */
package app.event.detail;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 名称与数值的传递
 */
public class DetailWeightEvent extends BaseEvent {
    private String name;
    /**
     * Stays 0.0, and name stays null, until the setters run.
     */
    private double weight;

    public DetailWeightEvent() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
