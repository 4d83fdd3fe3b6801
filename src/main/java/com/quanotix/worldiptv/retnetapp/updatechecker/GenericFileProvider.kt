/*
 * Declares GenericFileProvider as a subclass of h that adds no members.
 */
package com.quanotix.worldiptv.retnetapp.updatechecker

import e1.h.c.h

class GenericFileProvider : h()
