// Stands in for UI toolkit types under a renamed package: types only.
package c1

interface g_2
interface f_2
