/*
 * An unchecked exception type that adds no fields, constructors or methods.
 */
package com.valsatix.manager.children;

public class ChildNotSelectedException extends RuntimeException {
}
