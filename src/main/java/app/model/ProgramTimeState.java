/*
 * Names three states of a program's timing: past, current and future.
 */
package app.model;

public enum ProgramTimeState {
    IS_PAST("is_past"),
    IS_CURRENT("is_current"),
    IS_FUTURE("is-future");

    ProgramTimeState(String value) {
    }
}
