// Stands in for a service binding that the component scope may hold.
package services

class ServiceBinding
