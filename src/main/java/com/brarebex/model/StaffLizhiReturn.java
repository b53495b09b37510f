package com.brarebex.model;

/**
 * Answer of the staff update and delete calls (work, proname IN0203): result is "ok" on success,
 * otherwise reason says why. It has the same shape as ResultModel, whose result and reason it
 * reads.
 */
public class StaffLizhiReturn extends ResultModel {
}
