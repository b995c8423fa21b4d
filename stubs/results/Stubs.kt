// Stands in for a frame result.
package results

class FrameResult
