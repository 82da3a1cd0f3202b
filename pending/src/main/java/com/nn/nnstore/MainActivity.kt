package com.nn.nnstore

/**
 * Saved-state key for the last shown fragment.
 */
const val LAST_FRAGMENT_TAG = "last_fragment_tag"

/**
 * Page positions: rent page 0, my page 1.
 */
const val RENT_PAGE_INDEX = 0
const val MY_PAGE_INDEX = 1
