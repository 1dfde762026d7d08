/*
 * Menu operations: three suspend writes for single rows, plus two Flows that re-emit the full menu
 * list or one menu.
 */
package com.example.kasapp.data.dao

import com.example.kasapp.data.entity.MenuMakanan
import kotlinx.coroutines.flow.Flow

interface MenuMakananDao {
    suspend fun insertMenu(menuMakanan: MenuMakanan)
    suspend fun deleteMenu(menuMakanan: MenuMakanan)
    suspend fun updateMenu(menuMakanan: MenuMakanan)
    fun getAllMenu(): Flow<List<MenuMakanan>>
    fun getMenuById(id: Int): Flow<MenuMakanan>
}
