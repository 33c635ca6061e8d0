package app.json.path

object JsonPathHelper {
    /**
     * Reads stack, pathNames and pathIndices in parallel up to stackSize, so each must hold at
     * least stackSize entries. Scopes [1, 3] with index 2 and name "a" give [2, "a"].
     */
    fun buildPath(
        stackSize: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray
    ): List<Any> {
        val paths = mutableListOf<Any>()
        for (i in 0 until stackSize) {
            // scopes 1 and 2 add their index, scopes 3 to 5 their name if one is set
            when (stack[i]) {
                1, 2 -> {
                    paths.add(pathIndices[i])
                }
                3, 4, 5 -> {
                    // A null name adds nothing, so the list can be shorter than stackSize.
                    pathNames[i]?.let { paths.add(it) }
                }
            }
        }
        return paths
    }
}
