package bean;

/**
 * One level of the game_step table, with its label and whether it has been completed.
 */
public class BeanStep {
    private int step;
    private String stepName;
    private boolean completed;

    public BeanStep(int step, String stepName, boolean completed) {
        this.step = step;
        this.stepName = stepName;
        this.completed = completed;
    }

    public String getStepName() {
        return stepName;
    }

    public boolean isCompleted() {
        return completed;
    }
}
