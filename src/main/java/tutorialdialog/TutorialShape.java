package tutorialdialog;

/**
 * The outline cut out of the tutorial overlay around the view a step points at.
 */
public enum TutorialShape {
    CIRCLE,
    RECTANGLE,
    RECTANGLE_ROUNDED
}
