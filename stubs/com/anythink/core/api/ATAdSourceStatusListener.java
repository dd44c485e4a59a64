// Stand-in for the TopOn (anythink) ad-source status listener: no ad source runs, so it is told nothing.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
}
