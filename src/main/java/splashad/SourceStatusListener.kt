package splashad

import com.anythink.core.api.ATAdSourceStatusListener

/**
 * Status listener of the splash ad's sources; the loader tracks none of them.
 */
class SourceStatusListener : ATAdSourceStatusListener
