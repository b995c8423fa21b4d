// Stands in for the camera's capture metadata under a renamed package: keeps what it is given.
package C

class q_2(@JvmField val x: Result) { class Result(private val frame: Long) { fun getFrameNumber() = frame } }
