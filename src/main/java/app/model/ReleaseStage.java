/*
 * Lists alpha, beta and production stages, whose ordinals 0, 1 and 2 follow that order.
 */
package app.model;

public enum ReleaseStage {
    ALPHA,BETA,PRODUCTION;

    ReleaseStage() {
    }
}
