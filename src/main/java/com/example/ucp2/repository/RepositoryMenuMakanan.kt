package com.example.ucp2.repository

import com.example.kasapp.data.dao.MenuMakananDao

// Akses data menu lewat DAO
class RepositoryMenuMakanan(menuMakananDao: MenuMakananDao) : MenuMakananDao by menuMakananDao
