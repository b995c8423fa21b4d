// Stands in for the image pipeline's producer listener.
package listeners

interface ProducerListener
