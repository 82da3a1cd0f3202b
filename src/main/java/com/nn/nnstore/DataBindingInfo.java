/*
 * Empty public class whose only member is a no-argument constructor.
 */
package com.nn.nnstore;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
