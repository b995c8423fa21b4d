// Stands in for the camera's torch correction.
package torch

import integration.TorchControl

class TorchCorrection(@JvmField val torchControl: TorchControl)
