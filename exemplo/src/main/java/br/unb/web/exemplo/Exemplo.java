package br.unb.web.exemplo;

import br.unb.fast.core.pagina.Pagina;
import br.unb.host.Servidor;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.siger.negocio.SistemaNegocio;
import br.unb.web.simar.negocio.ManterGrupoMaterialNegocio;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;
import br.unb.web.sitab.negocio.ManterBancoNegocio;
import br.unb.web.sitab.pojo.Banco;

import java.util.ArrayList;
import java.util.Date;

import javax.ejb.embeddable.EJBContainer;
import javax.faces.model.SelectItem;

/**
 * Sobe o contêiner embutido com todas as partes sobre o banco em memória e chama um serviço de cada
 * parte, imprimindo o que volta.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		EJBContainer conteiner = Servidor.iniciar();
		try {
			// 005_sitab: inclui um banco e o lista de volta pelo filtro.
			ManterBancoNegocio bancos = Servidor.bean(ManterBancoNegocio.class);
			Banco banco = new Banco();
			banco.setCodigoFebraban("001");
			banco.setSigla("bb");
			banco.setDenominacao("Banco do Brasil");
			bancos.incluir(banco);
			for (Banco b : bancos.filtrar(new Banco(), new Pagina(0, 10, "sigla", true)).getItens()) {
				System.out.println("sitab: banco " + b.getCodigo() + " " + b.getSigla() + " - " + b.getDenominacao());
			}

			// 004_simcon: inclui uma fonte de recurso e a acha pelo início da descrição.
			ManterFonteRecursoNegocio fontes = Servidor.bean(ManterFonteRecursoNegocio.class);
			FonteRecurso fonte = new FonteRecurso();
			fonte.setCodigo_str("0100");
			fonte.setDescricao("Recursos do Tesouro");
			fonte.setDataInicial(new Date());
			fonte.setDataFim(new Date());
			fonte.setElemento("1");
			fontes.incluir(fonte);
			for (FonteRecursoVo vo : fontes.pesquisaFonteRecurso("Rec")) {
				System.out.println("simcon: fonte " + vo.getCodigo() + " " + vo.getCodigo_str() + " - " + vo.getDescricao());
			}

			// 001_pessoa: cadastra uma pessoa física pela procedure.
			Pessoa pessoa = new Pessoa();
			pessoa.setPesNome("Maria da Silva");
			pessoa.setPesCpf("52998224725");
			pessoa.setPesNacionalidade("22");
			System.out.println("pessoa: " + Servidor.bean(PessoaNegocio.class).inserePessoaViaSP(
					new ArrayList<Endereco>(), new ArrayList<Telefone>(), new ArrayList<Email>(), pessoa));

			// 003_simar: inclui um grupo de material e lista os do comprador.
			ManterGrupoMaterialNegocio grupos = Servidor.bean(ManterGrupoMaterialNegocio.class);
			GrupoMaterial grupo = new GrupoMaterial();
			grupo.setDescricao("Informática");
			grupo.setCodigoEquipe(1234);
			grupo.setCCComprador("320");
			grupos.incluir(grupo);
			for (GrupoMaterial g : grupos.listaMaterialComprador("320")) {
				System.out.println("simar: grupo de material " + g.getDenominacao());
			}

			// 002_siger: os sistemas do usuário, numa requisição como a de uma página.
			Servidor.iniciarRequisicao();
			try {
				for (SelectItem item : Servidor.bean(SistemaNegocio.class).criarComboSistemaUsuario(1)) {
					System.out.println("siger: sistema " + item.getValue() + " " + item.getLabel());
				}
			} finally {
				Servidor.encerrarRequisicao();
			}
		} finally {
			conteiner.close();
		}
	}
}
