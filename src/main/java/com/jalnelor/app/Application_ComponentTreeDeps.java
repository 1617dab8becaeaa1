/*
 * Empty class carrying @ComponentTreeDeps, the Hilt marker that anchors this app's component tree.
 */
package com.jalnelor.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
class Application_ComponentTreeDeps {
}
