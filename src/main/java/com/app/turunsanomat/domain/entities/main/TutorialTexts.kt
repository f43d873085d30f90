package com.app.turunsanomat.domain.entities.main

class TutorialTexts : ArrayList<TutorialTextsItem>(){
    /**
     * Removes by position and returns the removed item. An index outside 0 until size throws
     * IndexOutOfBoundsException.
     * Named apart on the JVM, where ArrayList's own remove(int) has the same signature.
     */
    @JvmName("removeAtIndex")
    fun remove(index: Int): TutorialTextsItem {
        return removeAt(index)
    }
}
