/*
 * An empty marker class: it has no members, state or behavior.
 */
package com.app.turunsanomat;

public final class BaseApplication_ComponentTreeDeps {
}
