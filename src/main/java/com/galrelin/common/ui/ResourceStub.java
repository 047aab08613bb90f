/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.galrelin.common.ui;

public final class ResourceStub {
}
