/*
 * Empty class: no fields, no members and no constructor parameters.
 */
package com.nn.common.bean

class ExerciseBean
