/*
 * Declares a class with no fields or methods.
 */
package io.belnonor._tools;

public class cls_tool_Android_PlayerManager {
}
