/*
 * Defines an abstract message base that only carries a Label.
 */
package com.nordetia.expandablerecyclerview.data

import com.nordetia.babylon.components.util.Label

abstract class Message(val label: Label)
