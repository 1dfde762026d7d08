/*
 * Forwards every MenuMakananDao call to the given dao through Kotlin interface delegation.
 */
package com.example.ucp2.repository

import com.example.kasapp.data.dao.MenuMakananDao

class RepositoryMenuMakanan(menuMakananDao: MenuMakananDao) : MenuMakananDao by menuMakananDao
