/*
 * Constants shared by the quiz screens. The answer listeners pass delay to Timer.schedule, where
 * 1000 means the grading waits one second after a tap.
 */
package app.quiz.constants;

/**
 * Timing (milliseconds) and amount constants of the quiz.
 */
public class DelayConstants {
    // Tap guard of the question grid.
    public static final Integer clickDelay = 500;
    public static final Integer questionsPerLevel = 10;
    // Wait before an answer is graded, and before the right- or wrong-answer dialog.
    public static final Integer delay = 1000;
    // Coins given when a level is unlocked.
    public static final Integer coinReward = 10;
    public static final Integer startCoinAmount = 15;
    public static final Integer dailyBallAmount = 5;
}
