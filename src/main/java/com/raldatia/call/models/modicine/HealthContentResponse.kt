package com.raldatia.call.models.modicine

/**
 * Each override only calls the ArrayList version, so lookup and removal behave exactly as in a
 * plain ArrayList.
 */
class HealthContentResponse : ArrayList<HealthContentResponseItem>(){
    override fun contains(element: HealthContentResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HealthContentResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HealthContentResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HealthContentResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HealthContentResponseItem {
        return super.removeAt(index)
    }
}
