package kd.ebg.note.common.framework.async;

/**
 * How loaded an executor is, by the number of task ids it holds.
 */
public enum Status {
    FREE, NORMAL, BUSY
}
